#!/bin/bash
# One entry for the commands the README gives:
#   bash run.sh test    installs and starts what the tests need, then builds and runs the tests
#   bash run.sh start   installs and starts the same services, then starts the program
#   bash run.sh services  only installs and starts PostgreSQL, the stand-in and the FTP server
set -e
cd "$(dirname "$0")"

services() {
    if ! ls /usr/lib/postgresql/*/bin/postgres >/dev/null 2>&1 || ! /usr/bin/python3 -c "import pyftpdlib" 2>/dev/null || ! command -v mvn >/dev/null; then
        apt-get update -qq
        DEBIAN_FRONTEND=noninteractive apt-get install -y -qq postgresql python3-pyftpdlib maven >/dev/null
    fi
    # PostgreSQL: databases dsi (the program) and dsi_test (the tests), user dsi / dsi on 127.0.0.1:5432
    local ver
    ver=$(ls /usr/lib/postgresql | sort -n | tail -1)
    [ -d "/etc/postgresql/$ver/main" ] || pg_createcluster "$ver" main
    pg_ctlcluster "$ver" main start 2>/dev/null || true
    for i in $(seq 1 30); do pg_isready -q -h 127.0.0.1 -p 5432 && break; sleep 1; done
    su postgres -c "psql -tAc \"select 1 from pg_roles where rolname='dsi'\"" | grep -q 1 \
        || su postgres -c "psql -qc \"create user dsi with password 'dsi'\""
    for db in dsi dsi_test; do
        su postgres -c "psql -tAc \"select 1 from pg_database where datname='$db'\"" | grep -q 1 \
            || su postgres -c "psql -qc 'create database $db owner dsi'"
    done
    # The stand-in for the outside HTTP services (stubs/PlatformStub.java), on 127.0.0.1:80
    if ! (exec 3<>/dev/tcp/127.0.0.1/80) 2>/dev/null; then
        nohup java stubs/PlatformStub.java 80 > /tmp/dsi-stub.log 2>&1 &
    fi
    # A real FTP server: user dsi / dsi, folder /tmp/dsi-ftp, on 127.0.0.1:2121
    if ! (exec 3<>/dev/tcp/127.0.0.1/2121) 2>/dev/null; then
        mkdir -p /tmp/dsi-ftp
        nohup /usr/bin/python3 -m pyftpdlib -i 127.0.0.1 -p 2121 -u dsi -P dsi -d /tmp/dsi-ftp -w > /tmp/dsi-ftp.log 2>&1 &
    fi
    for i in $(seq 1 60); do
        (exec 3<>/dev/tcp/127.0.0.1/80) 2>/dev/null && (exec 3<>/dev/tcp/127.0.0.1/2121) 2>/dev/null && return 0
        sleep 1
    done
    echo "stand-in or FTP server did not start" >&2
    return 1
}

case "$1" in
    test) services; mvn -B verify ;;
    start) services; mvn -B -q spring-boot:run ;;
    services) services ;;
    *) echo "usage: bash run.sh test|start|services" >&2; exit 2 ;;
esac
